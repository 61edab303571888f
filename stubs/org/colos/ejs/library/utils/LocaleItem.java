// Stand-in for the simulation runtime's LocaleItem (org.colos.ejs.library.utils): a locale, or the
// "default" item that stands for pages and texts given for no particular language.
package org.colos.ejs.library.utils;

import java.util.IllformedLocaleException;
import java.util.Locale;

public class LocaleItem {
  private static final String DEFAULT_NAME = "default";
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /**
   * The item for a name such as "es", "en_US" or "default"; null for no name or for a name that
   * is no locale.
   */
  static public LocaleItem getLocaleItem(String name) {
    if (name==null || name.trim().isEmpty()) return null;
    if (DEFAULT_NAME.equalsIgnoreCase(name.trim())) return new LocaleItem(Locale.ROOT);
    String[] parts = name.trim().split("[_-]");
    try {
      Locale.Builder builder = new Locale.Builder().setLanguage(parts[0]);
      if (parts.length>1) builder.setRegion(parts[1]);
      return new LocaleItem(builder.build());
    }
    catch (IllformedLocaleException exc) { return null; }
  }

  public Locale getLocale() { return locale; }
  public boolean isDefaultItem() { return Locale.ROOT.equals(locale); }

  @Override public boolean equals(Object other) {
    return other instanceof LocaleItem && ((LocaleItem) other).locale.equals(locale);
  }
  @Override public int hashCode() { return locale.hashCode(); }
  @Override public String toString() { return isDefaultItem() ? DEFAULT_NAME : locale.toString(); }
}
