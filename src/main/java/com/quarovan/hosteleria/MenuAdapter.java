/*
 * Fills the Menudeldia grid with one row per menuStore item, using the row_menu layout's name and
 * image views. Each row reads a slot from tableManager at an index offset by the current page. A
 * slot with a name shows that dish and its remote image. A slot without one shows the menuStore
 * label at the same position with a bundled picture.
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

public final class MenuAdapter extends BaseAdapter{
	final Menudeldia activity;
	public MenuAdapter(Menudeldia menudeldia,Context c)
	{
	     activity = menudeldia;
	     this.context = c;
	     imageLoader = new ImageLoader(context);
	}
	private Context context;
	public ImageLoader imageLoader;
	@Override
	public int getCount() {
		return activity.menuStore.getCount();
	}

	@Override
	public Object getItem(int position) {
		return activity.menuStore.getItems().get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		MenuViewHolder holder = null;	  
		  // Only a fresh row is inflated and has its two child views cached in a holder. Recycled
		  // rows reuse the holder from their tag.
		  if (view == null) {
		      holder = new MenuViewHolder(this);
		      LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		      view = inflater.inflate(R.layout.row_menu, null);
		      
		      holder.name = (TextView) view.findViewById(R.id.nombre);
		      holder.image = (ImageView) view.findViewById(R.id.image);
		      view.setTag(holder);
		  } else { 	
		      holder = (MenuViewHolder) view.getTag();	      
		  }
		  // Index into the current page of dishes, four per page
		  int index = position + ((activity.tableManager.getPosition()-1)*4);
		  holder.name.setTypeface(activity.typeface);
		  if(activity.tableManager.getSlots().get(index).getName() != null)
		  {
			  holder.name.setText(activity.tableManager.getSlots().get(index).getName());
			  imageLoader.displayImage("http://menu-images.example/demorestaurante/Platos/" + activity.tableManager.getSlots().get(index).getId() + ".jpg", holder.image,R.drawable.ic_producto);
		  }
		  else 
		  {
			  // Category rows take their label by raw position, not by the offset index.
			  holder.name.setText(activity.menuStore.getItems().get(position));
			  // Labels are matched exactly. Primeros, Segundos and Postres get their own drawable,
			  // and any other label falls back to the bebidas picture.
			  if(activity.menuStore.getItems().get(position).equals("Primeros"))
				  holder.image.setImageResource(R.drawable.primeros);
			  else if(activity.menuStore.getItems().get(position).equals("Segundos"))
				  holder.image.setImageResource(R.drawable.segundos);
			  else if(activity.menuStore.getItems().get(position).equals("Postres"))
				  holder.image.setImageResource(R.drawable.postres);
			  else
				  holder.image.setImageResource(R.drawable.bebidas);
		  }

		return view;
	}
}
