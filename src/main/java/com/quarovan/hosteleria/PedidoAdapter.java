/*
 * Lists the current order's dishes from the Pedido activity's orderManager, reading getItemCount
 * and getItems on each call. That way rows follow any change to the order once
 * notifyDataSetChanged runs, as RemoveOrderItemClickListener does after a removal. Each row shows
 * name, description, formatted type and price, and a remote dish image. Recycled rows reuse a
 * cached PedidoViewHolder.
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

public final class PedidoAdapter extends BaseAdapter{
	final Pedido activity;
	private Context context;
	public ImageLoader imageLoader;
	
	public PedidoAdapter(Pedido p,Context c)
	{
	     activity = p;
	     this.context = c;
	     imageLoader = new ImageLoader(context);
	}
	@Override
	public int getCount() {
		return activity.orderManager.getItemCount();
	}

	@Override
	public Object getItem(int position) {
		return activity.orderManager.getItems().get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		PedidoViewHolder holder = null;	
		  // Without a recycled view, row_pedidos is inflated and its five child views are cached
		  // in a holder set as the view's tag.
		  if (convertView == null) {
		      holder = new PedidoViewHolder(this);		
		      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		      convertView = inflater.inflate(R.layout.row_pedidos, null);
		     
		      holder.name = (TextView) convertView.findViewById(R.id.nombre);
			  holder.image = (ImageView) convertView.findViewById(R.id.image);
			  holder.description= (TextView) convertView.findViewById(R.id.desc);
			  holder.price= (TextView) convertView.findViewById(R.id.precio);
			  holder.type=(TextView) convertView.findViewById(R.id.tipo);
		      convertView.setTag(holder);
		  } else {    	
		      holder = (PedidoViewHolder) convertView.getTag();      
		  }

		  holder.name.setTypeface(activity.typeface);
		  holder.name.setText(activity.orderManager.getItems().get(position).getName());
		  
		  holder.description.setText(activity.orderManager.getItems().get(position).getDescription());
		  holder.type.setTypeface(activity.typeface);
		  // Type and price go through String.valueOf into the tipo and precio format strings, so a
		  // price of 9.0 shows as "9.0" inside that template.
		  String sType = String.format(activity.getString(R.string.tipo),String.valueOf(activity.orderManager.getItems().get(position).getType()));
		  holder.type.setText(sType);
		  holder.price.setTypeface(activity.typeface);
		  String sPrice = String.format(activity.getString(R.string.precio),String.valueOf(activity.orderManager.getItems().get(position).getPrice()));
		  holder.price.setText(sPrice);
		  // The image path is built from the dish id with a ".jpg" suffix, with ic_producto passed
		  // as the third argument.
		  imageLoader.displayImage("http://menu-images.example/demorestaurante/Platos/" + activity.orderManager.getItems().get(position).getId() + ".jpg", holder.image,R.drawable.ic_producto);
		  
		return convertView;
	}
	
}
