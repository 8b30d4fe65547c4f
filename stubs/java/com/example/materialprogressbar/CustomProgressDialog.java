// Stand-in for the local "materialprogressbar" module's CustomProgressDialog: a small dialog with a
// spinning progress bar and a message.
package com.example.materialprogressbar;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class CustomProgressDialog extends Dialog {
    private final TextView mMessage;

    public CustomProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        mMessage = new TextView(context);
        mMessage.setPadding(padding, 0, 0, 0);
        layout.addView(mMessage);
        setContentView(layout);
    }

    public void show(String message) {
        mMessage.setText(message);
        if (!isShowing()) {
            show();
        }
    }

    public void dismiss(String message) {
        if (isShowing()) {
            dismiss();
        }
    }
}
