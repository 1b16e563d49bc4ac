/*
 * Delayed second half of a page switch: it clears any animation on the activity's drawer, then
 * finishes that activity unless the page name is "Home".
 */
package com.selrilor.completecontrol.ads.wifi.activities;

class FinishActivityRunnable implements Runnable{
    final StartActivityRunnable parent;
    private final String pageName;
    FinishActivityRunnable(StartActivityRunnable parent, String pageName){
        this.parent = parent;
        this.pageName = pageName;
    }
    @Override
    public void run() {
        parent.activity.fullDrawer.clearAnimation();
        if(!pageName.equals("Home")) parent.activity.finish();
    }
}
