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
        return activity.reservasStore.getCount();
    }

    public final Object getItem(int i) {
        return activity.reservasStore.getReservations().get(i);
    }

    public final long getItemId(int i) {
        return 0L;
    }

    public final View getView(int i, View view, ViewGroup viewgroup) {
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
        String s = String.format(activity.getString(R.string.diahora), new Object[]{
                String.valueOf(((Reservation) activity.reservasStore.getReservations().get(i)).getDay())
        });
        viewholder.dayTime.setText(s);
        viewholder.time.setTypeface(activity.typeface);
        String s1 = String.format(activity.getString(R.string.horares), new Object[]{
                String.valueOf(((Reservation) activity.reservasStore.getReservations().get(i)).getHour())
        });
        viewholder.time.setText(s1);
        viewholder.name.setTypeface(activity.typeface);
        String s2 = String.format(activity.getString(R.string.nombreres), new Object[]{
                ((Reservation) activity.reservasStore.getReservations().get(i)).getName()
        });
        viewholder.name.setText(s2);
        viewholder.guests.setTypeface(activity.typeface);
        String s3 = String.format(activity.getString(R.string.comenres), new Object[]{
                ((Reservation) activity.reservasStore.getReservations().get(i)).getDiners().toString()
        });
        viewholder.guests.setText(s3);
        viewholder.price.setTypeface(activity.typeface);
        String s4 = String.format(activity.getString(R.string.precio), new Object[]{
                String.valueOf(((Reservation) activity.reservasStore.getReservations().get(i)).getPrice())
        });
        viewholder.price.setText(s4);
        return view;
    }

    final TusReservas activity;
    private Context context;
    public ImageLoader imageLoader;
}
