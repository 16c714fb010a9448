/*
 * Supplies one grid cell per dish in the Segundos activity's segundosStore. getView inflates
 * row_platos only when no recycled view is offered and keeps its views in a DishViewHolder tag. It
 * then fills name, description, type and price from the dish at that position and asks ImageLoader
 * to show the dish's picture. The adapter keeps no copy of the dishes: each call reads
 * activity.segundosStore as it is at that moment.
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

public final class SegundosDishAdapter extends BaseAdapter {
    public SegundosDishAdapter(Segundos segundos, Context context) {
        activity = segundos;
        this.context = context;
        imageLoader = new ImageLoader(context);
    }

    public final int getCount() {
        return activity.segundosStore.getItemCount();
    }

    public final Object getItem(int i) {
        return activity.segundosStore.getItems().get(i);
    }

    /**
     * Every row reports id 0, so rows cannot be told apart by id; DishClickListener works by
     * position instead.
     */
    public final long getItemId(int i) {
        return 0L;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
        DishViewHolder viewholder;
        if (view == null) {
            viewholder = new DishViewHolder(this);
            // Inflating with a null parent gives the row default layout params rather than ones
            // from the grid.
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_platos, null);
            viewholder.name = (TextView) view.findViewById(R.id.nombre);
            viewholder.image = (ImageView) view.findViewById(R.id.image);
            viewholder.description = (TextView) view.findViewById(R.id.desc);
            viewholder.price = (TextView) view.findViewById(R.id.precio);
            viewholder.type = (TextView) view.findViewById(R.id.tipo);
            view.setTag(viewholder);
        } else {
            // A recycled view already carries the holder that the branch above set as its tag.
            viewholder = (DishViewHolder) view.getTag();
        }
        viewholder.name.setTypeface(activity.typeface);
        viewholder.name.setText(((Dish) activity.segundosStore.getItems().get(i)).getName());
        viewholder.description.setText(((Dish) activity.segundosStore.getItems().get(i)).getDescription());
        viewholder.type.setTypeface(activity.typeface);
        String tipo = String.format(activity.getString(R.string.tipo),
                String.valueOf(((Dish) activity.segundosStore.getItems().get(i)).getType()));
        viewholder.type.setText(tipo);
        String precio = String.format(activity.getString(R.string.precio),
                String.valueOf(((Dish) activity.segundosStore.getItems().get(i)).getPrice()));
        viewholder.price.setText(precio);
        // The price text is filled in but then hidden; INVISIBLE still keeps its space in the
        // layout.
        viewholder.price.setVisibility(View.INVISIBLE);
        // The image URL ends in the dish id plus .jpg, so each dish's picture is tied to its id.
        imageLoader.displayImage("http://demo-server.example/demorestaurante/Platos/" + ((Dish) activity.segundosStore.getItems().get(i)).getId() + ".jpg", viewholder.image, R.drawable.ic_producto);
        return view;
    }

    final Segundos activity;
    private Context context;
    public ImageLoader imageLoader;
}
