/*
 * Shows the Pasta screen's dishes from activity.store, the PastaList instance that LoadDataTask
 * sets before it creates this adapter. Rows use row_platos with name, description, type, price and
 * a remote image. Recycled rows reuse their cached holder, and new rows are inflated and cached
 * once.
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

public final class PastaAdapter extends BaseAdapter{
	final Pasta activity;
	public PastaAdapter(Pasta pasta,Context c)
	{
	     activity = pasta;
	     this.context = c;
	     imageLoader = new ImageLoader(context);
	}
	private Context context;
	public ImageLoader imageLoader;
	@Override
	public int getCount() {
		// The count and every row come from the same store, so positions line up with
		// PastaItemClickListener's lookups.
		return activity.store.getCount();
	}

	@Override
	public Object getItem(int position) {
		return activity.store.getItems().get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		PastaViewHolder holder = null;
		  // A new row is inflated without a parent, and its five child views are cached in a
		  // PastaViewHolder set as the tag.
		  if (view == null) {
		      holder = new PastaViewHolder(this);
		      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		      view = inflater.inflate(R.layout.row_platos, null);
		      
		      holder.name = (TextView) view.findViewById(R.id.nombre);
			  holder.image = (ImageView) view.findViewById(R.id.image);
			  holder.description= (TextView) view.findViewById(R.id.desc);
			  holder.price= (TextView) view.findViewById(R.id.precio);
			  holder.type=(TextView) view.findViewById(R.id.tipo);
		      view.setTag(holder);
		  } else { 	
		      holder = (PastaViewHolder) view.getTag();     
		  }

		  holder.name.setTypeface(activity.typeface);
		  holder.name.setText(activity.store.getItems().get(position).getName());
		  
		  holder.description.setText(activity.store.getItems().get(position).getDescription());
		  holder.type.setTypeface(activity.typeface);
		  // Type and price are passed through String.valueOf into the tipo and precio format
		  // strings before display.
		  String sType = String.format(activity.getString(R.string.tipo),String.valueOf(activity.store.getItems().get(position).getType()));
		  holder.type.setText(sType);
		  holder.price.setTypeface(activity.typeface);
		  String sPrice = String.format(activity.getString(R.string.precio),String.valueOf(activity.store.getItems().get(position).getPrice()));
		  holder.price.setText(sPrice);
		  // The image path is the Platos folder plus the dish id and ".jpg", with ic_producto as
		  // the third argument.
		  imageLoader.displayImage("http://menu-images.example/demorestaurante/Platos/" + activity.store.getItems().get(position).getId() + ".jpg", holder.image,R.drawable.ic_producto);
		  
		return view;
	}
}
