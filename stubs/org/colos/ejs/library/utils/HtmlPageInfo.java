// Stand-in for the simulation runtime's HtmlPageInfo (org.colos.ejs.library.utils): a page of
// additional information about a class, for one locale.
package org.colos.ejs.library.utils;

public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String directory;
  private final String filename;

  public HtmlPageInfo(LocaleItem localeItem, String directory, String filename) {
    this.localeItem = localeItem;
    this.directory = directory;
    this.filename = filename;
  }

  public LocaleItem getLocaleItem() { return localeItem; }
  @Override public String toString() { return directory+filename; }
}
