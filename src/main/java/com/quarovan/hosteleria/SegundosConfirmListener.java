package com.quarovan.hosteleria;

import android.view.View;

final class SegundosConfirmListener implements android.view.View.OnClickListener {
    final Segundos segundocomida;

    SegundosConfirmListener(Segundos secondcourse) {
        super();
        segundocomida = secondcourse;
    }

    public final void onClick(View view) {
        segundocomida.dialog.cancel();
        segundocomida.task = new SegundosLoadTask(segundocomida, (byte) 0);
        segundocomida.task.execute(new Void[0]);
    }
}
