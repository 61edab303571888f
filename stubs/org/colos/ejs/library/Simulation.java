// Stand-in for the simulation runtime's Simulation base class (org.colos.ejs.library): the play
// loop, the reset and initialize sequences, the actions the view calls and the locale.
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.Timer;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.colos.ejs.library.utils.VideoUtil;

public abstract class Simulation {
  protected VideoUtil videoUtil;
  private Model model;
  private View view;
  private boolean autoplay;
  private int stepsPerDisplay = 1;
  private LocaleItem localeItem = LocaleItem.getLocaleItem(Locale.getDefault().toString());
  // Swing timer: every step and view update of the play loop runs on the event thread.
  private final Timer timer = new Timer(100, event -> playStep());

  /** No library files are read by this stand-in, so the path is not needed. */
  public static void setPathToLibrary(String path) { }

  /** Nothing here differs when run under the authoring tool. */
  public void setUnderEjs(boolean underEjs) { }
  /** Resources come from the class path, so no codebase is kept. */
  public void setCodebase(URL codebase) { }
  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }
  public void setFPS(int fps) { timer.setDelay(1000/fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  /** Options are read by the model's own start code; none is left for the simulation. */
  public void processArguments(String[] args) { }
  /** The model ships no description pages. */
  public void recreateDescriptionPanel() { }
  /** No external (emersion) windows are managed by this stand-in. */
  public void initEmersion() { }

  /** The names of the view's windows; the generated simulation lists its own. */
  public List<String> getWindowsList() { return new ArrayList<String>(); }

  public void play() { if (!timer.isRunning()) timer.start(); }
  public void pause() { timer.stop(); }

  private void playStep() {
    for (int i=0; i<stepsPerDisplay; i++) { model._stepModel(); model._updateModel(); }
    view.update();
  }

  public void step() {
    pause();
    model._stepModel();
    model._updateModel();
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    startFromInitialState();
  }

  public void initialize() {
    pause();
    view.initialize();
    startFromInitialState();
  }

  /** The tail that reset and initialize share: the model's initialization, shown, then autoplay. */
  private void startFromInitialState() {
    model._initializeModel();
    model._updateModel();
    view.update();
    if (autoplay) play();
  }

  /** Copies a view variable that a control changed into the model. */
  public void apply(String variable) { view.read(variable); }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  public String translateString(String key, String defaultValue) {
    TranslatorResourceUtil translator = Model.__translatorUtil;
    String translation = translator==null ? null : translator.getString(key, localeItem.getLocale());
    return translation==null ? defaultValue : translation;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public void setLocaleItem(LocaleItem item, boolean updateDescription) {
    if (item!=null) localeItem = item;
    setViewLocale();
  }

  protected void setViewLocale() {
    for (String name : getWindowsList()) {
      Component window = view.getComponent(name);
      if (window!=null) window.setLocale(localeItem.getLocale());
    }
  }

  /** Ends the simulation: stops the loop, closes the view's windows and frees the model. */
  public void onExit() {
    pause();
    for (String name : getWindowsList()) {
      Component window = view.getComponent(name);
      if (window instanceof Window) ((Window) window).dispose();
    }
    model._freeMemory();
  }
}
