/*
 * Acts as its own SeekBar listener and forwards every progress change, whether from code, a drag
 * or the snap on release, to seekChangeListener if one is set.
 */
package wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleSeekBar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Font-size seek bar from 50 to 200. Progress set in code is kept as given; after a drag it
 * settles on the nearest of the six steps 50, 80, 110, 140, 170 and 200.
 */
public class FontsStyleIndicatorSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    public interface OnSeekChangeListener {
        void onSeeking(int progress);
    }

    public OnSeekChangeListener seekChangeListener;

    public FontsStyleIndicatorSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setMin(50);
        setMax(200);
        setOnSeekBarChangeListener(this);
    }

    public void setProgress(float progress) {
        // Math.round rounds halves up, for example 87.5 becomes 88.
        setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.seekChangeListener = listener;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.seekChangeListener != null) {
            this.seekChangeListener.onSeeking(progress);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // For example 120 is 2.33 steps above 50 and settles on 110.
        setProgress(50 + Math.round((getProgress() - 50) / 30.0f) * 30);
    }
}
