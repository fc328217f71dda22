package app.keyboard;

/**
 * Source of a label and the lowercase and uppercase letter forms of a font style.
 */
public interface FontStyleProvider {
  String getLabel();

  CharSequence[] getLowercase();

  CharSequence[] getUppercase();
}
