/*
 * Supplies the rows of the category grid in Carta. Each item in cartaRepository is a plain String
 * that becomes the row's text. A chain of exact, case-sensitive name comparisons picks the row's
 * built-in drawable. Unlike the dish adapters, the row_menu layout has only a name and an image,
 * and the pictures come from app drawables.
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

public final class CartaAdapter extends BaseAdapter
{
  final Carta activity;
  private Context context;
  public ImageLoader imageLoader;

  public CartaAdapter(Carta carta, Context context)
  {
    this.activity = carta;
    this.context = context;
    this.imageLoader = new ImageLoader(this.context);
  }

  @Override
  public final int getCount()
  {
    return this.activity.cartaRepository.getCount();
  }

  @Override
  public final Object getItem(int position)
  {
    return this.activity.cartaRepository.getItems().get(position);
  }

  @Override
  public final long getItemId(int position)
  {
    // Every row reports id 0; CartaItemClickListener works from the position.
    return 0L;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    CartaViewHolder holder;
    // The holder is created with the inflated row and stored as its tag. Recycled rows read it
    // back instead of looking up their views again.
    if (convertView == null)
    {
      holder = new CartaViewHolder(this);
      convertView = ((LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_menu, null);
      holder.name = ((TextView)convertView.findViewById(R.id.nombre));
      holder.image = ((ImageView)convertView.findViewById(R.id.image));
      convertView.setTag(holder);
    }
    else
    {
      holder = (CartaViewHolder)convertView.getTag();
    }
    holder.name.setTypeface(this.activity.typeface);
    holder.name.setText((CharSequence)this.activity.cartaRepository.getItems().get(position));
    // For example, Carnes maps to the primeros drawable, and any name not in this chain, such as
    // Bebidas or an unexpected value, falls through to the bebidas drawable. Each call sets an
    // image, so recycled rows never keep an old one.
    if (((String)this.activity.cartaRepository.getItems().get(position)).equals("Entrantes"))
      holder.image.setImageResource(R.drawable.entrantes);
    else if (((String)this.activity.cartaRepository.getItems().get(position)).equals("Ensaladas"))
      holder.image.setImageResource(R.drawable.ensaladas);
    else if (((String)this.activity.cartaRepository.getItems().get(position)).equals("Arroces"))
      holder.image.setImageResource(R.drawable.arroces);
    else if (((String)this.activity.cartaRepository.getItems().get(position)).equals("Pasta"))
      holder.image.setImageResource(R.drawable.pasta);
    else if (((String)this.activity.cartaRepository.getItems().get(position)).equals("Carnes"))
      holder.image.setImageResource(R.drawable.primeros);
    else if (((String)this.activity.cartaRepository.getItems().get(position)).equals("Pescados"))
      holder.image.setImageResource(R.drawable.pescado);
    else if (((String)this.activity.cartaRepository.getItems().get(position)).equals("Postres"))
      holder.image.setImageResource(R.drawable.postres);
    else
      holder.image.setImageResource(R.drawable.bebidas);
    return convertView;
  }
}
