// Stand-in for the simulation runtime's VideoUtil (org.colos.ejs.library.utils). This model records
// no video, so it holds nothing.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
