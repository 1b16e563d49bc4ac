/*
 * Runnable posted by showToast that shows the shared toast with its message, and does nothing
 * while the app is muted.
 */
package com.selrilor.completecontrol.ads.wifi.app;

class ToastRunnable implements Runnable{
    final CompleteControl app;
    private final String message;
    ToastRunnable(CompleteControl app, String message){
        this.app = app;
        this.message = message;
    }
    @Override
    public void run() {
        if(app.muted) return;
        app.toast.setText(message);
        app.toast.show();
    }
}
