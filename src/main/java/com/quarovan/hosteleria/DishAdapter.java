/*
 * Shows the owner's saladRepository items, each a Dish, as list rows. getCount and getItem read
 * the repository through the owner. getView fills a new or recycled row through an
 * EnsaladasViewHolder kept in the view tag, using the owner's typeface and its tipo and precio
 * format strings, and hands the row image to the ImageLoader built in the constructor.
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

public final class DishAdapter extends BaseAdapter {

	private Context context;
    public ImageLoader imageLoader;
    
    final Ensaladas owner;
	public DishAdapter (Ensaladas owner, Context appContext){
		this.owner = owner;
		context = appContext;
		// One ImageLoader per adapter, built from the context passed in, serves every row.
		imageLoader = new ImageLoader(context);
	}
	
	@Override
	public final int getCount() {
		return this.owner.saladRepository.getCount();
	}

	@Override
	public final Object getItem(int position) {
		return this.owner.saladRepository.getItems().get(position);
	}

	@Override
	public final long getItemId(int position) {
		// Every position reports id 0, so row ids do not tell items apart.
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
        EnsaladasViewHolder dishViewHolder;
        
    // Only a null convertView inflates row_platos and looks up its five views; a recycled row gets
    // its holder back from the tag, so the lookups run once per row view.
    if(convertView == null) {
          dishViewHolder = new EnsaladasViewHolder(this);
          LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
          v = vi.inflate(R.layout.row_platos, null);
          dishViewHolder.name = (TextView) v.findViewById(R.id.nombre);
          dishViewHolder.image = (ImageView) v.findViewById(R.id.image);
          dishViewHolder.description = (TextView) v.findViewById(R.id.desc);
          dishViewHolder.price = (TextView) v.findViewById(R.id.precio);
          dishViewHolder.type = (TextView) v.findViewById(R.id.tipo);
          v.setTag(dishViewHolder);
        } else {
          dishViewHolder = (EnsaladasViewHolder) v.getTag();
      }
        dishViewHolder.name.setTypeface(this.owner.typeface);
        dishViewHolder.name.setText(((Dish) this.owner.saladRepository.getItems().get(position)).getName());
        dishViewHolder.description.setText(((Dish) this.owner.saladRepository.getItems().get(position)).getDescription());
        dishViewHolder.type.setTypeface(this.owner.typeface);
        // String.valueOf turns the type into text for the tipo format string; a price of 7.5
        // becomes 7.5 in the precio string the same way.
        String texto_tipo = String.format(this.owner.getString(R.string.tipo), String.valueOf(((Dish) this.owner.saladRepository.getItems().get(position)).getType()));
        dishViewHolder.type.setText(texto_tipo);
        dishViewHolder.price.setTypeface(this.owner.typeface);
        String texto_precio = String.format(this.owner.getString(R.string.precio), String.valueOf(((Dish) this.owner.saladRepository.getItems().get(position)).getPrice()));
        dishViewHolder.price.setText(texto_precio);
        // The image address is a fixed server path followed by the dish id and .jpg, so dish 12
        // asks for 12.jpg, with ic_producto passed as well.
        imageLoader.displayImage("http://menu-server.example/demorestaurante/Platos/"+((Dish) this.owner.saladRepository.getItems().get(position)).getId()+".jpg", dishViewHolder.image, R.drawable.ic_producto);
       return v;
	}

}
