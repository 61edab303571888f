// Stand-in for the display library's full data tool (org.opensourcephysics.tools); see ToolForData.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
