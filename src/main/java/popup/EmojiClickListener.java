/*
 * The emoji arrives as a String built from one code point.
 */
package popup;

/** Told which emoji was tapped in the emoji popup. */
public interface EmojiClickListener {
    void onEmojiClick(String emoji);
}
