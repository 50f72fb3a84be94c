// Stand-in for the colour picker library's swatch shape, which is not served here.
package com.github.dhaval2404.colorpicker.model;

public enum ColorShape {
    SQAURE
}
