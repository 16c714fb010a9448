/*
 * Supplies the rows of the grid in Bebidas from drinkListRepository, which BebidasLoadTask sets
 * before it creates this adapter. It fills the same row_platos layout as the dish adapters,
 * showing name, description and formatted type. Each image loads from a web path built from the
 * dish id, with ic_producto as the placeholder. Views are cached per row in BebidasViewHolder.
 */
package com.quarovan.hosteleria;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarovan.hosteleria.image.ImageLoader;
import com.quarovan.hosteleria.menu.Dish;

public final class BebidasAdapter extends BaseAdapter
{
  final Bebidas activity;
  private Context context;
  public ImageLoader imageLoader;

  public BebidasAdapter(Bebidas bebidas, Context context)
  {
    this.activity = bebidas;
    this.context = context;
    this.imageLoader = new ImageLoader(this.context);
  }

  @Override
  public final int getCount()
  {
    return this.activity.drinkListRepository.getCount();
  }

  @Override
  public final Object getItem(int position)
  {
    return this.activity.drinkListRepository.getItems().get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    // All rows report id 0; BebidasItemClickListener uses the position instead.
    return 0L;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    BebidasViewHolder holder;
    // Inflation happens only when the grid has no view to recycle. The lookups are kept in the
    // tag, so reused rows skip findViewById.
    if (convertView == null)
    {
      holder = new BebidasViewHolder(this);
      convertView = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_platos, null);
      holder.name = ((TextView)convertView.findViewById(R.id.nombre));
      holder.image = ((ImageView)convertView.findViewById(R.id.image));
      holder.description = ((TextView)convertView.findViewById(R.id.desc));
      holder.price = ((TextView)convertView.findViewById(R.id.precio));
      holder.type = ((TextView)convertView.findViewById(R.id.tipo));
      convertView.setTag(holder);
    }
    else
    {
      holder = (BebidasViewHolder)convertView.getTag();
    }
    // All fields are rewritten on every call, including the visibility below, so a recycled row
    // shows only the current drink.
    holder.name.setTypeface(this.activity.typeface);
    holder.name.setText(((Dish)this.activity.drinkListRepository.getItems().get(position)).getName());
    holder.description.setText(((Dish)this.activity.drinkListRepository.getItems().get(position)).getDescription());
    holder.type.setTypeface(this.activity.typeface);
    // Values pass through String.valueOf, so the tipo and precio resources need a string
    // placeholder for String.format.
    holder.type.setText(String.format(this.activity.getString(R.string.tipo), new Object[] { String.valueOf(((Dish)this.activity.drinkListRepository.getItems().get(position)).getType()) }));
    holder.price.setText(String.format(this.activity.getString(R.string.precio), new Object[] { String.valueOf(((Dish)this.activity.drinkListRepository.getItems().get(position)).getPrice()) }));
    // The price is filled in but hidden. INVISIBLE keeps its space in the row.
    holder.price.setVisibility(View.INVISIBLE);
    this.imageLoader.displayImage("http://restaurant.example/demorestaurante/Platos/" + ((Dish)this.activity.drinkListRepository.getItems().get(position)).getId() + ".jpg", holder.image, R.drawable.ic_producto);
    return convertView;
  }
}
