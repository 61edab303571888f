// Stand-in for the display library's ResourceLoader (org.opensourcephysics.tools): finds a resource
// on the class path, then in the search paths in the order they were added.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();
  private static final List<String> appletSearchPaths = new ArrayList<String>();

  public static void addSearchPath(String path) { if (path!=null && !searchPaths.contains(path)) searchPaths.add(path); }
  public static void addAppletSearchPath(String path) { if (path!=null && !appletSearchPaths.contains(path)) appletSearchPaths.add(path); }

  /** The URL of a resource, or null when it is found nowhere. */
  public static URL getResource(String name) {
    URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/"+name);
    if (url!=null) return url;
    String relative = name.startsWith("/") ? name.substring(1) : name;
    for (String path : appletSearchPaths) {
      url = ResourceLoader.class.getResource((path.endsWith("/") ? path : path+"/")+relative);
      if (url!=null) return url;
    }
    for (String path : searchPaths) {
      try {
        if (path.matches("^[a-zA-Z][a-zA-Z0-9+.-]+:.*")) {
          url = new URL(new URL(path.endsWith("/") ? path : path+"/"), relative);
          try (InputStream in = url.openStream()) { return url; }
        }
        File file = new File(path, relative);
        if (file.isFile()) return file.toURI().toURL();
      }
      catch (Exception exc) { } // not there: try the next path
    }
    return null;
  }
}
