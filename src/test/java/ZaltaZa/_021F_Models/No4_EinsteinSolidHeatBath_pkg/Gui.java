package ZaltaZa._021F_Models.No4_EinsteinSolidHeatBath_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicSliderUI;

/** Runs test steps on the Swing event thread, as a user's clicks and keys do. */
final class Gui {
  private Gui() { }

  static No4_EinsteinSolidHeatBath start(String... args) { return new No4_EinsteinSolidHeatBath(args); }

  static void close(No4_EinsteinSolidHeatBath model) { run(() -> model._simulation.onExit()); }

  static void run(Runnable step) {
    try { SwingUtilities.invokeAndWait(step); }
    catch (Exception exc) { throw new AssertionError(exc.getCause()==null ? exc : exc.getCause()); }
  }

  static <T> T get(Callable<T> query) {
    AtomicReference<T> result = new AtomicReference<T>();
    run(() -> { try { result.set(query.call()); } catch (Exception exc) { throw new RuntimeException(exc); } });
    return result.get();
  }

  /** Types the text into the field and presses Enter. */
  static void type(JTextField field, String text) {
    run(() -> { field.setText(text); field.postActionEvent(); });
  }

  /** Presses the slider's knob, drags it to the given fraction of its track in steps, and releases it. */
  static void drag(JSlider slider, double fraction, Runnable whileDragged) {
    int y = get(() -> slider.getHeight()/2);
    int from = get(() -> xForValue(slider, slider.getValue()));
    int to = get(() -> xForValue(slider, (int) Math.round(slider.getMinimum()+fraction*(slider.getMaximum()-slider.getMinimum()))));
    mouse(slider, MouseEvent.MOUSE_PRESSED, from, y);
    for (int i=1; i<=4; i++) mouse(slider, MouseEvent.MOUSE_DRAGGED, from+(to-from)*i/4, y);
    whileDragged.run();
    mouse(slider, MouseEvent.MOUSE_RELEASED, to, y);
  }

  /** The first x at which the track reaches the value: the centre of the knob at that value. */
  private static int xForValue(JSlider slider, int value) {
    BasicSliderUI ui = (BasicSliderUI) slider.getUI();
    int x = 0;
    while (x<slider.getWidth() && ui.valueForXPosition(x)<value) x++;
    return x;
  }

  private static void mouse(JSlider slider, int id, int x, int y) {
    int down = id==MouseEvent.MOUSE_RELEASED ? 0 : InputEvent.BUTTON1_DOWN_MASK;
    run(() -> slider.dispatchEvent(new MouseEvent(slider, id, System.currentTimeMillis(), down, x, y, 1, false, MouseEvent.BUTTON1)));
  }

  /** Paints the component as the screen shows it. */
  static BufferedImage paint(JComponent component) {
    return get(() -> {
      BufferedImage image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_RGB);
      Graphics2D graphics = image.createGraphics();
      component.paint(graphics);
      graphics.dispose();
      return image;
    });
  }

  static void waitFor(String what, BooleanSupplier condition) {
    long end = System.currentTimeMillis()+10000;
    while (!get(condition::getAsBoolean)) {
      assertTrue(System.currentTimeMillis()<end, "timed out waiting for "+what);
      try { Thread.sleep(20); } catch (InterruptedException exc) { throw new AssertionError(exc); }
    }
  }
}
