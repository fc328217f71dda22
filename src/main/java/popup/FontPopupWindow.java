/*
 * Builds the popup's whole view tree in the constructor: strings from EmojiTable feed an
 * eight-column GridView, with a backspace Button below it at the end edge. Grid taps and the
 * button both come through this object, which forwards them to itemCallback and actionCallback.
 * Those fields start null and must be set before the first tap, or the forward throws
 * NullPointerException. The constructor also attaches rootView to the keyboard view's parent, so
 * the keyboard view must already have a parent when the popup is built.
 */
package popup;

import emoji.EmojiTable;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleEmojiIcon.FontsStyleEmojiIconTextView;
import wangwei.flipfontstyle.stylishflipfont.developers.fontsStyleKeyboard.fontsStyleService.FontsStyleSoftKeyboard;

/**
 * The emoji popup over the keyboard: a grid of every emoji in EmojiTable and a backspace button.
 * The service sets the callbacks after showing it.
 */
public class FontPopupWindow extends PopupWindow implements AdapterView.OnItemClickListener, View.OnClickListener {
    public final View rootView;
    public final FontsStyleSoftKeyboard service;
    public EmojiClickListener itemCallback;
    public BackspaceListener actionCallback;
    public KeyboardCloseListener closeCallback;

    public FontPopupWindow(View rootView, FontsStyleSoftKeyboard service) {
        super(service);
        this.rootView = rootView;
        this.service = service;
        // Only the width is fixed here; PopupLayoutListener later sets the height to match the
        // keyboard's.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        List<String> emojis = new ArrayList<>();
        // List order follows the table's index order, so grid position i is table entry i.
        // Character.toChars gives a surrogate pair for a code point above the basic plane, so one
        // string may be two chars long.
        for (int i = 0; i < EmojiTable.codePointIcons.size(); i++) {
            emojis.add(new String(Character.toChars(EmojiTable.codePointIcons.keyAt(i))));
        }
        GridView grid = new GridView(service);
        grid.setNumColumns(8);
        // Resource id 0 is passed because getView below never inflates a layout; it builds each
        // cell itself.
        grid.setAdapter(new ArrayAdapter<String>(service, 0, emojis) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FontsStyleEmojiIconTextView cell = (FontsStyleEmojiIconTextView) convertView;
                // A recycled cell keeps its gravity and padding, so only new cells are set up,
                // while every cell gets its text.
                if (cell == null) {
                    cell = new FontsStyleEmojiIconTextView(getContext(), null);
                    cell.setGravity(Gravity.CENTER);
                    // 12 dp in pixels, for example 12 × 2.0 = 24 px at density 2.0.
                    int pad = Math.round(12 * getContext().getResources().getDisplayMetrics().density);
                    cell.setPadding(0, pad, 0, pad);
                }
                cell.setText(getItem(position));
                return cell;
            }
        });
        grid.setOnItemClickListener(this);

        Button backspace = new Button(service);
        backspace.setText("⌫");
        backspace.setOnClickListener(this);

        LinearLayout content = new LinearLayout(service);
        content.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the grid all the height the button leaves.
        content.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout.LayoutParams end = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        end.gravity = Gravity.END;
        content.addView(backspace, end);
        setContentView(content);
        // The service hands in an unattached view and listens to its layouts; placing it beside
        // the keyboard view lets PopupLayoutListener hear each layout of the keyboard's window.
        ((ViewGroup) service.fontsStyleSoftKeyboard.getParent()).addView(rootView, 0, 0);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        itemCallback.onEmojiClick((String) parent.getItemAtPosition(position));
    }

    @Override
    public void onClick(View view) {
        actionCallback.onBackspace();
    }
}
