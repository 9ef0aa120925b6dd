/*
 * Shows short or long toasts through one shared Toast, which is created on first use and then
 * reused with new text and duration. init must run before the first show call, because that call
 * builds the Toast from the stored context.
 */
package com.norverix.jobfound.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static   Toast toast;
    private static  Context sContext;

    public static void init(Context context){
        sContext = context;
    }

    /**
     * 吐司:短
     */
    public static void showShort(CharSequence text){
        if(toast==null){
            toast = Toast.makeText(sContext, text, Toast.LENGTH_SHORT);
        }else{
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);

        }
        toast.show();

    }
    /**
     * 吐司:长
     */
    public static void showLong(CharSequence text){

        if(toast==null){
            toast = Toast.makeText(sContext, text, Toast.LENGTH_LONG);
        }else{
            // Unlike showShort, the long variant cancels the current toast before updating and
            // showing it again.
            toast.cancel();
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_LONG);
        }
        toast.show();

    }

}
