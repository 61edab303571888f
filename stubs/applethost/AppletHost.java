// Stand-in for a browser's applet host, which no registry serves. It does the host's part and no
// more: takes the applet class name and name=value parameters, gives the applet an AppletStub (code
// base: the working folder; parameters from those pairs), puts it in a frame, calls init() and
// start(), and on closing the frame stop() and destroy().
// Usage: java -cp <jar> applethost.AppletHost <applet class> [name=value ...]
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

@SuppressWarnings({"deprecation", "removal"})
public class AppletHost implements AppletStub {
  private final Map<String,String> parameters = new HashMap<String,String>();
  private final URL codeBase;

  public AppletHost(Map<String,String> parameters) throws MalformedURLException {
    this.parameters.putAll(parameters);
    codeBase = new File(System.getProperty("user.dir")).toURI().toURL();
  }

  public static void main(String[] args) throws Exception {
    Map<String,String> parameters = new HashMap<String,String>();
    for (int i=1; i<args.length; i++) {
      int equals = args[i].indexOf('=');
      if (equals>0) parameters.put(args[i].substring(0, equals), args[i].substring(equals+1));
    }
    AppletHost host = new AppletHost(parameters);
    Applet applet = (Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    SwingUtilities.invokeAndWait(() -> host.show(applet, args[0]));
  }

  /** Puts the applet in a frame, then initializes and starts it. */
  public JFrame show(Applet applet, String title) {
    applet.setStub(this);
    JFrame frame = new JFrame(title);
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent event) { applet.stop(); applet.destroy(); }
    });
    frame.add(applet);
    applet.init();
    applet.start();
    if (parameters.containsKey("width") && parameters.containsKey("height"))
      frame.setSize(Integer.parseInt(parameters.get("width")), Integer.parseInt(parameters.get("height")));
    else frame.pack();
    frame.setVisible(true);
    return frame;
  }

  public boolean isActive() { return true; }
  public URL getDocumentBase() { return codeBase; }
  public URL getCodeBase() { return codeBase; }
  public String getParameter(String name) { return parameters.get(name); }
  public AppletContext getAppletContext() { return null; }
  public void appletResize(int width, int height) { }
}
