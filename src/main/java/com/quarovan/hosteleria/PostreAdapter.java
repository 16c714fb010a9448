/*
 * Feeds a grid with the desserts of the enclosing Postre activity, one row_platos row per dish.
 * getCount, getItem and getView all read activity.store at call time, so it must be set before the
 * grid asks; PostreLoadTask sets it and only then builds this adapter. Each row keeps a
 * PostreViewHolder in its tag so recycled rows reuse their looked-up views, and each photo is
 * loaded through this adapter's ImageLoader.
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

/**
 * Custom adapter for displaying an array of desserts.
 * This class uses the {@link PostreViewHolder} pattern.
 */
public final class PostreAdapter extends BaseAdapter {

    /**
     * Enclosing activity.
     */
    final Postre activity;

    /** Loads the photos of the dishes. */
    public ImageLoader imageLoader;
    
    /**
     * Adapter context.
     */
    private Context context;

    /**
     * Default constructor.
     * @param anActivity enclosing activity
     * @param context activity context
     */
    public PostreAdapter(Postre anActivity, Context context) {
        super();
        activity = anActivity;
        this.context = context;
        // Built from the context handed to the constructor, which PostreLoadTask gives as the
        // application context.
        imageLoader = new ImageLoader(this.context);
    }

    @Override
    public int getCount() {
        // Read fresh on each call, so the grid length matches the current store.
        return activity.store.getCount();
    }

    @Override
    public Object getItem(int position) {
        return activity.store.getItems().get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PostreViewHolder holder;
        // Only a new row is inflated and searched for its five child views; the holder stored as
        // tag spares recycled rows that lookup.
        if (null == convertView) {
            holder = new PostreViewHolder(this);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.row_platos, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.nombre);
            holder.photo = (ImageView) convertView.findViewById(R.id.image);
            holder.descriptionView = (TextView) convertView.findViewById(R.id.desc);
            holder.priceView = (TextView) convertView.findViewById(R.id.precio);
            holder.typeView = (TextView) convertView.findViewById(R.id.tipo);
            convertView.setTag(holder);
        } else {
            holder = (PostreViewHolder) convertView.getTag();
        }
        // A recycled row still carries the previous dish's text and photo, so every field is set
        // again below.
        holder.nameView.setTypeface(activity.typeface);
        holder.nameView.setText(((Dish) activity.store.getItems().get(position)).getName());
        holder.descriptionView.setText(((Dish) activity.store.getItems().get(position)).getDescription());
        holder.typeView.setTypeface(activity.typeface);
        // Both values are turned into text with String.valueOf before being placed into the tipo
        // and precio format resources.
        String tipo = String.format(activity.getString(R.string.tipo), 
        		String.valueOf(((Dish) activity.store.getItems().get(position)).getType()));
        holder.typeView.setText(tipo);
        holder.priceView.setTypeface(activity.typeface);
        String p = String.format(activity.getString(R.string.precio), 
        		String.valueOf(((Dish) activity.store.getItems().get(position)).getPrice()));
        holder.priceView.setText(p);
        // The address joins a fixed prefix, the dish id and .jpg; a dish with id 7 gives a name
        // ending in /Platos/7.jpg.
        imageLoader.displayImage("http://dishes.example/demorestaurante/Platos/" + 
        		((Dish) activity.store.getItems().get(position)).getId() + ".jpg", 
        		holder.photo, R.drawable.ic_producto);
        return convertView;
    }

}
