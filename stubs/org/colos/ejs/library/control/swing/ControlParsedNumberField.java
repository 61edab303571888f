// Stand-in for the simulation runtime's ControlParsedNumberField (org.colos.ejs.library.control.swing):
// a JTextField that shows a number in its format; Enter writes the typed number to the variable.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

public class ControlParsedNumberField extends ControlSwingElement {
  private DecimalFormat format = new DecimalFormat("0.000");
  private double value = Double.NaN;

  @Override protected Object createVisual() {
    JTextField field = new JTextField();
    field.addActionListener(event -> enter());
    return field;
  }

  /** Text that is no number changes nothing; the field shows its value again either way. */
  private void enter() {
    JTextField field = (JTextField) getObject();
    if (!field.isEditable()) return;
    String text = field.getText().trim();
    ParsePosition position = new ParsePosition(0);
    Number number = format.parse(text, position);
    if (number!=null && !text.isEmpty() && position.getIndex()==text.length()) userInput(Double.valueOf(number.doubleValue()), "action");
    show(value);
  }

  private void show(double number) {
    value = number;
    ((JTextField) getObject()).setText(format.format(number));
  }

  @Override protected void applyValue(String property, Object value) {
    JTextField field = (JTextField) getObject();
    switch (property) {
      // A value pushed again unchanged leaves what the user is typing alone.
      case "variable": case "value": { double number = toDouble(value); if (Double.compare(number, this.value)!=0) show(number); break; }
      case "format": format = new DecimalFormat(value.toString()); if (!Double.isNaN(this.value)) show(this.value); break;
      case "editable": field.setEditable(toBoolean(value)); break;
      case "columns": field.setColumns(toInt(value)); break;
      default: super.applyValue(property, value);
    }
  }
}
