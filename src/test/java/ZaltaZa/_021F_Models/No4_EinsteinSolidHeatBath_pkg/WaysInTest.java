/*
 * Starts the model by routes other than main and checks where its view ends up: inside an applet
 * held by AppletHost, inside a caller's frame through getModelPane, and after
 * _common_initialization with look-and-feel or screen options. It also tests the static HTML page
 * lookup by locale and _setPageEnabled. Several tests change state the whole JVM shares, such as
 * the look and feel, window decoration, the screen property and System.out, and put it back in
 * finally blocks.
 */
package ZaltaZa._021F_Models.No4_EinsteinSolidHeatBath_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;

import applethost.AppletHost;

/** The ways in besides main: the applet, the embedded pane, the start options and the caller calls. */
class WaysInTest {

  /**
   * Searches the component tree depth first and returns the first button with exactly this text,
   * or null.
   */
  private static AbstractButton button(Container container, String text) {
    for (Component component : container.getComponents()) {
      if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())) return (AbstractButton) component;
      if (component instanceof Container) { AbstractButton found = button((Container) component, text); if (found!=null) return found; }
    }
    return null;
  }

  private static boolean showing(String title) {
    for (Frame frame : Frame.getFrames()) if (frame.isShowing() && title.equals(frame.getTitle())) return true;
    return false;
  }

  @Test void appletInItsHostShowsTheModelInsideAndStopEndsIt() {
    No4_EinsteinSolidHeatBathApplet applet = new No4_EinsteinSolidHeatBathApplet();
    // The "locale" parameter reaches the applet through the host's getParameter.
    JFrame host = Gui.get(() -> new AppletHost(Collections.singletonMap("locale", "es")).show(applet, "host"));
    No4_EinsteinSolidHeatBath model = (No4_EinsteinSolidHeatBath) applet._model;
    // The view's panel sits inside the applet, and no separate main window opens.
    assertTrue(SwingUtilities.isDescendingFrom(model._view.DiagramPanel, applet));
    assertFalse(showing("Einstein Solid in Heat Bath"));
    assertEquals(LocaleItem.getLocaleItem("es"), applet._simulation.getLocaleItem());
    Gui.run(button(applet.getContentPane(), "Play")::doClick);
    assertTrue(model._simulation.isPlaying());
    // Stopping the applet pauses the run, sets Earray to null and hides the plot frame.
    Gui.run(applet::stop);
    assertFalse(model._simulation.isPlaying());
    assertNull(model.Earray);
    assertFalse(model._view.PrimaryPlotFrame.isShowing());
    Gui.run(host::dispose);
  }

  @Test void appletOutsideAFrameCapturesTheMainWindowForGood() throws Exception {
    No4_EinsteinSolidHeatBathApplet applet = new No4_EinsteinSolidHeatBathApplet();
    // Only a stub is set and init called, with no frame around the applet and no start.
    applet.setStub(new AppletHost(Collections.emptyMap()));
    Gui.run(applet::init);
    No4_EinsteinSolidHeatBath model = (No4_EinsteinSolidHeatBath) applet._model;
    Gui.run(model::_reset);
    // A reset does not bring the main window back out of the applet.
    assertFalse(model._view.MainDiagramFrame.isShowing());
    assertTrue(SwingUtilities.isDescendingFrom(model._view.DiagramPanel, applet));
    Gui.run(applet::stop);
  }

  @Test void modelPaneRunsInTheCallersFrame() {
    JFrame frame = Gui.get(JFrame::new);
    // The caller's frame is passed in and takes the pane; the program opens no main window of its
    // own.
    JComponent pane = No4_EinsteinSolidHeatBath.getModelPane(new String[0], frame);
    Gui.run(() -> { frame.add(pane); frame.pack(); frame.setVisible(true); });
    assertTrue(showing("Macrostate Properties Frame"));
    assertFalse(showing("Einstein Solid in Heat Bath"));
    AbstractButton play = button(pane, "Play");
    Gui.run(play::doClick);
    assertEquals("Pause", play.getText());
    Gui.run(play::doClick);
    // The plot frame was opened by the program, so every frame is disposed, not just the caller's.
    Gui.run(() -> { for (Frame open : Frame.getFrames()) open.dispose(); });
  }

  @Test void lookAndFeelOptionSetsItWithOrWithoutDecorations() throws Exception {
    String metal = "javax.swing.plaf.metal.MetalLookAndFeel";
    String[] args = { "-_lookAndFeel", metal, "-_doNotDecorateWindows" };
    assertTrue(No4_EinsteinSolidHeatBath._common_initialization(args));
    assertEquals(metal, UIManager.getLookAndFeel().getClass().getName());
    // -_doNotDecorateWindows leaves the default decoration off.
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    No4_EinsteinSolidHeatBath._common_initialization(new String[] { "-_lookAndFeel", metal });
    No4_EinsteinSolidHeatBath model = Gui.start();
    try {
      // Without that option the look and feel decorates the frames, so the root pane draws a frame
      // border.
      assertEquals(JRootPane.FRAME, ((JFrame) model._view.MainDiagramFrame).getRootPane().getWindowDecorationStyle());
    }
    finally {
      Gui.close(model);
      // Decoration is a JVM-wide default, so it is turned off again for the tests that follow.
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }

  /** The frames' screens when the program starts with the system property screen set to the number. */
  private static GraphicsDevice[] screensOfFramesStartedWith(String screen) {
    // The property is read by _common_initialization, which must run before the model starts.
    System.setProperty("screen", screen);
    No4_EinsteinSolidHeatBath._common_initialization(new String[0]);
    No4_EinsteinSolidHeatBath model = Gui.start();
    try {
      assertTrue(model._view.PrimaryPlotFrame.isShowing());
      return new GraphicsDevice[] { model._view.MainDiagramFrame.getGraphicsConfiguration().getDevice(),
        model._view.PrimaryPlotFrame.getGraphicsConfiguration().getDevice() };
    }
    finally { Gui.close(model); }
  }

  @Test void screenOptionOpensTheFramesOnThatScreenIfThereIsOne() {
    GraphicsEnvironment environment = GraphicsEnvironment.getLocalGraphicsEnvironment();
    GraphicsDevice[] screens = environment.getScreenDevices();
    assertTrue(screens.length>=2, "needs the README's two-screen Xvfb");
    try {
      // Screen 1 exists here, so both frames open on the second device.
      assertArrayEquals(new GraphicsDevice[] { screens[1], screens[1] }, screensOfFramesStartedWith("1"));
      GraphicsDevice first = environment.getDefaultScreenDevice();
      // No screen 7 exists, so both frames stay on the default device.
      assertArrayEquals(new GraphicsDevice[] { first, first }, screensOfFramesStartedWith("7"));
    }
    finally {
      System.clearProperty("screen");
      // Both the property and the library's stored screen are cleared so later tests do not start
      // on a screen chosen here.
      EjsControl.setDefaultScreen(-1);
    }
  }

  @Test void htmlPagesGiveTheAskedLocaleElseTheDefaultElseNull() {
    String type = "some.package.SomeClass";
    No4_EinsteinSolidHeatBath._addHtmlPageInfo(type, "es", "pages/", "page_es.html");
    // An entry whose locale text is not valid does not serve as a fallback, as the French lookup
    // below still returns null.
    No4_EinsteinSolidHeatBath._addHtmlPageInfo(type, "no locale!", "pages/", "lost.html");
    LocaleItem spanish = LocaleItem.getLocaleItem("es"), french = LocaleItem.getLocaleItem("fr");
    assertEquals(spanish, No4_EinsteinSolidHeatBath._getHtmlPageClassInfo(type, spanish).getLocaleItem());
    assertNull(No4_EinsteinSolidHeatBath._getHtmlPageClassInfo(type, french));
    No4_EinsteinSolidHeatBath._addHtmlPageInfo(type, "default", "pages/", "page.html");
    // With a "default" entry added, a locale without its own page falls back to it.
    HtmlPageInfo fallback = No4_EinsteinSolidHeatBath._getHtmlPageClassInfo(type, french);
    assertTrue(fallback.getLocaleItem().isDefaultItem());
    No4_EinsteinSolidHeatBath model = Gui.start();
    // The instance lookup returns the very same object as the static one.
    assertSame(fallback, model._getHtmlPageInfo(type, french));
    Gui.close(model);
    assertNull(No4_EinsteinSolidHeatBath._getHtmlPageClassInfo("other.Class", spanish));
  }

  @Test void aPageSwitchedOffIsSkippedAndAnUnknownOneIsReported() {
    No4_EinsteinSolidHeatBath model = Gui.start();
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    try {
      model._setPageEnabled("Evol Page", false);
      // While "Evol Page" is disabled a step does nothing, so mcs stays 0.
      Gui.run(model::_step);
      assertEquals(0, model.mcs);
      model._setPageEnabled("Evol Page", true);
      Gui.run(model::_step);
      assertEquals(1, model.mcs);
      // System.out is swapped only around the call that prints, and put back in finally before the
      // check.
      System.setOut(new PrintStream(printed, true));
      model._setPageEnabled("No Page", false);
    }
    finally { System.setOut(out); Gui.close(model); }
    assertEquals("_setPageEnabled() warning. Page not found: No Page", printed.toString().trim());
  }
}
