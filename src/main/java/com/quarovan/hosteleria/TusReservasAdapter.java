/*
 * Feeds the reservations held in TusReservas.reservasStore to that screen's list. getView inflates
 * row_reserva only for a new row and keeps its TextViews in a ReservaViewHolder tag. It then fills
 * day, hour, name, diner count and price through string-resource formats in the activity's
 * typeface. After ReservaCancelTask removes an entry it calls notifyDataSetChanged, and the list
 * then asks getCount and getView again against the shorter store.
 */
package com.quarovan.hosteleria;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quarovan.hosteleria.image.ImageLoader;
import com.quarovan.hosteleria.menu.Reservation;

 public final class TusReservasAdapter extends BaseAdapter {
    public TusReservasAdapter(TusReservas tusReservas, Context context) {
        super();
        activity = tusReservas;
        this.context = context;
        imageLoader = new ImageLoader(context);
    }

    public final int getCount() {
        // The count comes from reservasStore.getCount(), while getItem indexes getReservations();
        // the two must agree, or positions fall out of range.
        return activity.reservasStore.getCount();
    }

    public final Object getItem(int position) {
        return activity.reservasStore.getReservations().get(position);
    }

    public final long getItemId(int position) {
        // Every row reports id 0; rows are chosen by position, which TusReservasItemClickListener
        // passes on.
        return 0L;
    }

    public final View getView(int position, View view, ViewGroup parent) {
        ReservaViewHolder viewholder;
        if (view == null) {
            viewholder = new ReservaViewHolder(this);
            view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_reserva, null);
            viewholder.dayTime = (TextView) view.findViewById(R.id.diahora);
            viewholder.time = (TextView) view.findViewById(R.id.hora);
            viewholder.name = (TextView) view.findViewById(R.id.nombre);
            viewholder.guests = (TextView) view.findViewById(R.id.comensales);
            viewholder.price = (TextView) view.findViewById(R.id.precio);
            view.setTag(viewholder);
        } else {
            viewholder = (ReservaViewHolder) view.getTag();
        }
        viewholder.dayTime.setTypeface(activity.typeface);
        // Each value is substituted into its own string resource's format pattern before it is
        // shown.
        String day = String.format(activity.getString(R.string.diahora),
                String.valueOf(((Reservation) activity.reservasStore.getReservations().get(position)).getDay()));
        viewholder.dayTime.setText(day);
        viewholder.time.setTypeface(activity.typeface);
        String hour = String.format(activity.getString(R.string.horares),
                String.valueOf(((Reservation) activity.reservasStore.getReservations().get(position)).getHour()));
        viewholder.time.setText(hour);
        viewholder.name.setTypeface(activity.typeface);
        String name = String.format(activity.getString(R.string.nombreres),
                ((Reservation) activity.reservasStore.getReservations().get(position)).getName());
        viewholder.name.setText(name);
        viewholder.guests.setTypeface(activity.typeface);
        String diners = String.format(activity.getString(R.string.comenres),
                ((Reservation) activity.reservasStore.getReservations().get(position)).getDiners().toString());
        viewholder.guests.setText(diners);
        viewholder.price.setTypeface(activity.typeface);
        String price = String.format(activity.getString(R.string.precio),
                String.valueOf(((Reservation) activity.reservasStore.getReservations().get(position)).getPrice()));
        viewholder.price.setText(price);
        return view;
    }

    final TusReservas activity;
    private Context context;
    public ImageLoader imageLoader;
}
