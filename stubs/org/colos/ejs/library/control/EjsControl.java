// Stand-in for the simulation runtime's EjsControl (org.colos.ejs.library.control), the base of the
// generated view: named variables bound to element properties, action strings and %...% expressions
// run by reflection on the named targets, and the listeners of variables that a control changes.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EjsControl {

  /** A variable's current value and the element properties bound to it. */
  public static class Value {
    private Object object;
    private final List<ControlElement> elements = new ArrayList<ControlElement>();
    private final List<String> properties = new ArrayList<String>();

    public Object getObject() { return object; }
  }

  private final Object defaultTarget;
  private final String viewName;
  private final Frame parentFrame;
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,Value> variables = new HashMap<String,Value>();
  private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Map<String,Method> methods = new HashMap<String,Method>();
  private boolean updateSimulation = true;

  /**
   * @param target      the object that action strings without a target prefix go to
   * @param viewName    the window that is built as an embedded panel when a parent frame is given
   * @param parentFrame the frame that will hold that panel, or null
   */
  public EjsControl(Object target, String viewName, Frame parentFrame) {
    this.defaultTarget = target;
    this.viewName = viewName;
    this.parentFrame = parentFrame;
  }

  private static int defaultScreen = -1;

  /** The view's frames open on this screen (0 is the first) where the display has it. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }
  /** The chosen screen's configuration, or null for the default screen. */
  public static GraphicsConfiguration getDefaultScreenConfiguration() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return defaultScreen>=0 && defaultScreen<screens.length ? screens[defaultScreen].getDefaultConfiguration() : null;
  }
  /** This view has no element menus to fill. */
  public void addElementsMenuEntries() { }
  /** Resources come from the class path and the ResourceLoader's search paths, so no codebase is kept. */
  public void setUserCodebase(URL codebase) { }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public boolean isUpdatingSimulation() { return updateSimulation; }
  public String getViewName() { return viewName; }
  public Frame getParentFrame() { return parentFrame; }

  public void addTarget(String name, Object target) { targets.put(name, target); }
  /** The named target, or for null the target that the constructor received. */
  public Object getTarget(String name) { return name==null ? defaultTarget : targets.get(name); }

  /** The action runs each time a control changes that variable. */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<String>()).add(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.attach(this, name);
    return element;
  }
  public ControlElement getElement(String name) { return elements.get(name); }
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element==null ? null : element.getComponent();
  }

  // Variables
  public void setValue(String name, boolean value) { setValue(name, (Object) Boolean.valueOf(value)); }
  public void setValue(String name, int value) { setValue(name, (Object) Integer.valueOf(value)); }
  public void setValue(String name, double value) { setValue(name, (Object) Double.valueOf(value)); }
  /** Stores the value and hands it to every element property bound to that variable. */
  public void setValue(String name, Object value) {
    Value variable = variables.computeIfAbsent(name, key -> new Value());
    variable.object = value;
    for (int i=0; i<variable.elements.size(); i++) variable.elements.get(i).set(variable.properties.get(i), value);
  }
  public Value getValue(String name) { return variables.get(name); }
  public Object getObject(String name) { Value value = variables.get(name); return value==null ? null : value.object; }
  public int getInt(String name) { return ((Number) getObject(name)).intValue(); }
  public double getDouble(String name) { return ((Number) getObject(name)).doubleValue(); }
  public boolean getBoolean(String name) { return ((Boolean) getObject(name)).booleanValue(); }

  void bind(String variable, ControlElement element, String property) {
    Value value = variables.get(variable);
    value.elements.add(element);
    value.properties.add(property);
  }
  void unbind(String variable, ControlElement element, String property) {
    Value value = variables.get(variable);
    for (int i=0; i<value.elements.size(); i++) {
      if (value.elements.get(i)==element && value.properties.get(i).equals(property)) {
        value.elements.remove(i);
        value.properties.remove(i);
        return;
      }
    }
  }
  void fireListeners(String variable) {
    List<String> actions = listeners.get(variable);
    if (actions!=null) for (String action : actions) invoke(action);
  }

  // Update cycle
  /** The generated view copies its model variables here. */
  public void propagateValues() { }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.evaluateExpressions();
    for (ControlElement element : elements.values()) element.updated();
  }

  /** Clears the points of traces and the bars of histograms. */
  public void initialize() {
    for (ControlElement element : elements.values()) element.clearData();
  }
  public void reset() { initialize(); }

  /**
   * Runs a call such as {@code _model._method_for_TField_action()}, {@code apply("NL")} or
   * {@code updateAfterModelAction()} and returns its result. A call without a target prefix goes
   * to the constructor's target. The arguments, if any, are strings.
   */
  public Object invoke(String call) {
    String text = call.trim();
    if (text.endsWith(";")) text = text.substring(0, text.length()-1).trim();
    int open = text.indexOf('('), close = text.lastIndexOf(')');
    if (open<0 || close<open) { System.err.println("Not a method call: "+call); return null; }
    String head = text.substring(0, open).trim();
    int dot = head.lastIndexOf('.');
    Object target = getTarget(dot<0 ? null : head.substring(0, dot));
    String argumentText = text.substring(open+1, close).trim();
    Object[] arguments = argumentText.isEmpty() ? new Object[0] : argumentText.split(",");
    for (int i=0; i<arguments.length; i++) arguments[i] = ControlElement.unquote(((String) arguments[i]).trim());
    Method method = target==null ? null : findMethod(target.getClass(), head.substring(dot+1), arguments.length);
    if (method==null) { System.err.println("No method for: "+call); return null; }
    try { return method.invoke(target, arguments); }
    catch (InvocationTargetException exc) { exc.getCause().printStackTrace(); }
    catch (IllegalAccessException exc) { exc.printStackTrace(); }
    return null;
  }

  private Method findMethod(Class<?> type, String name, int parameters) {
    String key = type.getName()+"."+name+"/"+parameters;
    if (methods.containsKey(key)) return methods.get(key);
    Method found = null;
    for (Method method : type.getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount()==parameters) { found = method; break; }
    }
    if (found!=null) found.setAccessible(true);
    methods.put(key, found);
    return found;
  }
}
