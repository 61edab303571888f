// Stand-in for the simulation runtime's ControlElement (org.colos.ejs.library.control): an element
// of the view whose properties take literals, variables of the view or %...% expressions, and
// whose user input is written back to its variable before its actions run.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class ControlElement {
  private static final Set<String> ACTIONS = new HashSet<String>(Arrays.asList(
      "action", "pressaction", "dragaction", "actionOn", "actionOff", "_ejs_SecondAction_"));

  protected EjsControl control;
  protected String name;
  private Object visual;
  private final Map<String,String> actions = new HashMap<String,String>();
  private final Map<String,String> expressions = new LinkedHashMap<String,String>();
  private final Map<String,String> boundVariables = new HashMap<String,String>();

  final void attach(EjsControl control, String name) {
    this.control = control;
    this.name = name;
    visual = createVisual();
  }

  /** Builds the object this element shows; called once the element is added to its control. */
  protected abstract Object createVisual();
  /** Applies a property's value: a literal string, or the object of a variable or expression. */
  protected abstract void applyValue(String property, Object value);

  public Object getObject() { return visual; }
  public Component getComponent() { return visual instanceof Component ? (Component) visual : null; }
  /** Where child elements go, for elements that hold others. */
  public Container getContainer() { return null; }
  /** Called after every update of the view. */
  protected void updated() { }
  /** Clears the data that the model added (points, bars). */
  protected void clearData() { }

  /**
   * Sets a property. A value of the form %call% is evaluated now and at every update; the name of
   * a variable binds the property to it; an action property keeps its action string; anything
   * else is a literal, with surrounding quotes dropped. Setting a property never runs an action.
   */
  public ControlElement setProperty(String property, String value) {
    String oldVariable = boundVariables.remove(property);
    if (oldVariable!=null) control.unbind(oldVariable, this, property);
    expressions.remove(property);
    if (value==null) return this;
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (value.length()>1 && value.startsWith("%") && value.endsWith("%")) {
      String expression = value.substring(1, value.length()-1);
      expressions.put(property, expression);
      set(property, control.invoke(expression));
    }
    else if (control.getValue(value)!=null) {
      boundVariables.put(property, value);
      control.bind(value, this, property);
      set(property, control.getObject(value));
    }
    else set(property, unquote(value));
    return this;
  }

  final void set(String property, Object value) { if (value!=null) applyValue(property, value); }

  final void evaluateExpressions() {
    for (Map.Entry<String,String> entry : expressions.entrySet()) set(entry.getKey(), control.invoke(entry.getValue()));
  }

  /**
   * The user changed this element: a non-null value is written to the variable bound to
   * "variable"; then, unless the control has updating switched off, that variable's listeners,
   * the given action and the second action run.
   */
  protected void userInput(Object value, String actionProperty) {
    String variable = value==null ? null : boundVariables.get("variable");
    if (variable!=null) control.setValue(variable, value);
    if (!control.isUpdatingSimulation()) return;
    if (variable!=null) control.fireListeners(variable);
    String action = actionProperty==null ? null : actions.get(actionProperty);
    if (action!=null) control.invoke(action);
    String secondAction = actions.get("_ejs_SecondAction_");
    if (secondAction!=null) control.invoke(secondAction);
  }

  // Conversions of property values
  public static String unquote(String text) {
    return text.length()>1 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length()-1) : text;
  }
  public static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }
  public static int toInt(Object value) { return (int) toDouble(value); }
  public static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }
  public static int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i=0; i<parts.length; i++) numbers[i] = toInt(parts[i]);
    return numbers;
  }
  /** A Color, a name such as BLACK or green, or "r,g,b" or "r,g,b,a"; null if none of these. */
  public static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    String text = value.toString().trim();
    if (text.contains(",")) {
      int[] c = toInts(text);
      return c.length>3 ? new Color(c[0], c[1], c[2], c[3]) : new Color(c[0], c[1], c[2]);
    }
    for (String field : new String[] { text, text.toLowerCase(), text.toUpperCase() }) {
      try { return (Color) Color.class.getField(field).get(null); }
      catch (ReflectiveOperationException exc) { } // try the next spelling
    }
    return null;
  }
  /** "Name,STYLE,size", such as "Monospaced,BOLD,30". */
  public static Font toFont(Object value) {
    if (value instanceof Font) return (Font) value;
    String[] parts = value.toString().split(",");
    String styleName = parts.length>1 ? parts[1].trim().toUpperCase() : "PLAIN";
    int style = (styleName.contains("BOLD") ? Font.BOLD : 0) | (styleName.contains("ITALIC") ? Font.ITALIC : 0);
    return new Font(parts[0].trim(), style, parts.length>2 ? toInt(parts[2]) : 12);
  }
  public static Dimension toDimension(Object value) {
    if (value instanceof Dimension) return (Dimension) value;
    int[] size = toInts(value);
    return new Dimension(size[0], size[1]);
  }
}
