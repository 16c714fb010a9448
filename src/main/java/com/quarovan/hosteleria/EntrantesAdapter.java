/*
 * Grid adapter for the Entrantes screen that reads dishes straight from the activity's
 * starterRepository on every call, so the grid shows whatever that repository holds when it
 * redraws. getView recycles rows through EntrantesViewHolder and fills name, description, type and
 * price using the activity's typeface and formatted string resources. It then asks ImageLoader to
 * fetch the dish photo, with a placeholder drawable.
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

public final class EntrantesAdapter extends BaseAdapter {

	private Context context;
	public ImageLoader imageLoader;
    final Entrantes entrantes;
    
	public EntrantesAdapter(Entrantes entrantes, Context c) {
		
	      this.entrantes = entrantes;

		this.context = c;
		// There is one ImageLoader per adapter, built from the context passed in.
		imageLoader = new ImageLoader(context);
	}

	@Override
	public int getCount() {
		return this.entrantes.starterRepository.getCount();
	}

	@Override
	public Object getItem(int pos) {
		return this.entrantes.starterRepository.getItems().get(pos);
	}

	@Override
	public long getItemId(int pos) {
		// Every row reports id 0, so item click listeners must rely on the position, not the id.
		return 0;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {

		EntrantesViewHolder holder;

		// A null view means there is no recycled row: a new one is inflated and its child views
		// are cached in a holder stored as the tag. Otherwise the holder on the recycled view is
		// reused.
		if (view == null) {
			
			holder = new EntrantesViewHolder(this);
			
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.row_platos, null);

    	    holder.nombre = ((TextView) view.findViewById(R.id.nombre));
    	    holder.image = ((ImageView) view.findViewById(R.id.image));
    	    holder.desc = ((TextView) view.findViewById(R.id.desc));
    	    holder.precio = ((TextView) view.findViewById(R.id.precio));
    	    holder.tipo = ((TextView) view.findViewById(R.id.tipo));
			
			view.setTag(holder);
			
		} 
		else holder = (EntrantesViewHolder) view.getTag();

		holder.nombre.setTypeface(this.entrantes.typeface);
		holder.nombre.setText(((com.quarovan.hosteleria.menu.Dish) this.entrantes.starterRepository.getItems().get(pos)).getName());
		holder.desc.setText(((com.quarovan.hosteleria.menu.Dish) this.entrantes.starterRepository.getItems().get(pos)).getDescription());
        holder.tipo.setTypeface(this.entrantes.typeface);
        // Type and price are turned into text with String.valueOf and placed into the format
        // patterns of the tipo and precio string resources.
        String text = this.entrantes.getString(R.string.tipo);
        text = String.format(text, String.valueOf(((com.quarovan.hosteleria.menu.Dish) this.entrantes.starterRepository.getItems().get(
				pos)).getType()));
        holder.tipo.setText(text);
      	holder.precio.setTypeface(this.entrantes.typeface);
      	text = this.entrantes.getString(R.string.precio);
      	text = String.format(text, String.valueOf(((com.quarovan.hosteleria.menu.Dish) this.entrantes.starterRepository.getItems().get(pos)).getPrice()));
        holder.precio.setText(text);

        // The image path is the base URL, the Platos folder, the dish id and .jpg; for example, id
        // 12 gives a path ending in Platos/12.jpg.
        String url = ((("http://demo.example/demorestaurante/" + "Platos" + "/")) + (((com.quarovan.hosteleria.menu.Dish) this.entrantes.starterRepository.getItems().get(pos)).getId())) + ".jpg";
        imageLoader.displayImage(url, holder.image, R.drawable.ic_producto);
		return view;
	}	
	

	
}
