package app.keyboard;

/**
 * Source of a label, style names and sample texts for a font style.
 */
public interface FontStyleProvider {
  String getLabel();

  CharSequence[] getNames();

  CharSequence[] getSamples();
}
