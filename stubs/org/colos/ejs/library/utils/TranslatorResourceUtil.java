// Stand-in for the simulation runtime's TranslatorResourceUtil (org.colos.ejs.library.utils):
// translations of the view's texts from a resource bundle, when the model ships one.
package org.colos.ejs.library.utils;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TranslatorResourceUtil {
  private final String bundleName;

  public TranslatorResourceUtil(String bundleName) { this.bundleName = bundleName; }

  /** The translation of key for that locale, or null when there is no bundle or no such key. */
  public String getString(String key, Locale locale) {
    try { return ResourceBundle.getBundle(bundleName, locale).getString(key); }
    catch (MissingResourceException exc) { return null; }
  }
}
