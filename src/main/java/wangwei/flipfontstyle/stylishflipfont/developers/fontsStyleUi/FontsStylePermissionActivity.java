/*
 * Screen shown while the app cannot write system settings. onCreate inflates the layout, checks
 * that every required view exists and wires the cancel and OK icons. Each onResume checks
 * Settings.System.canWrite and moves to the home screen once the permission is granted. Because
 * the check runs on every resume, coming back from the system settings page after granting is
 * enough to continue.
 */
package wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleUi;

import viewutil.ViewBinder;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.fonts.ui.PermissionClickListener;

import base.BaseActivity;

import wangwei.flipfontstyle.stylishflipfont.developers.R;

public class FontsStylePermissionActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = getLayoutInflater().inflate(R.layout.activity_permission, (ViewGroup) null, false);
        // i holds the id of the view being looked up, so the exception at the end names the first
        // one that is absent.
        int i = R.id.ico_exit;
        if (((ImageView) ViewBinder.findChildView(inflate, R.id.ico_exit)) != null) {
            i = R.id.iv_cancel_icon;
            ImageView imageView2 = (ImageView) ViewBinder.findChildView(inflate, R.id.iv_cancel_icon);
            if (imageView2 != null) {
                i = R.id.iv_ok_icon;
                ImageView imageView3 = (ImageView) ViewBinder.findChildView(inflate, R.id.iv_ok_icon);
                if (imageView3 != null) {
                    i = R.id.tv_cancel;
                    if (((TextView) ViewBinder.findChildView(inflate, R.id.tv_cancel)) != null) {
                        i = R.id.tv_ok;
                        if (((TextView) ViewBinder.findChildView(inflate, R.id.tv_ok)) != null) {
                            // Five views are checked, but only the two icons are kept. The layout
                            // root is cast to ConstraintLayout.
                            setContentView((ConstraintLayout) inflate);
                            // Flag 1 (close the app) goes to the cancel icon and 0 (open the
                            // write-settings page) to the OK icon.
                            imageView2.setOnClickListener(new PermissionClickListener(this, 1));
                            imageView3.setOnClickListener(new PermissionClickListener(this, 0));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // canWrite stays false until the user grants the write-settings permission, so this screen
        // remains while the permission is absent.
        if (Settings.System.canWrite(this)) {
            Intent intent = new Intent(this, FontsStyleHomeActivity.class);
            // FLAG_ACTIVITY_SINGLE_TOP reuses a home screen already on top instead of stacking
            // another. finish keeps Back from returning here.
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        }
    }
}
