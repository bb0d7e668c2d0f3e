/*
 * Maps the integer customFont attribute to a font file name under assets: 2 selects the medium
 * file, and 1 or any other value selects the light file. In edit mode it returns null, and callers
 * then skip loading.
 */
package com.valnonix.addressbook.utils.view;

public class FontFiles {
    public static String resolveFontFileName(int fontStyle, boolean isInEditMode) {
        String fileName = null;
        if (!isInEditMode) {
            switch (fontStyle) {
                case 1:
                    fileName = "sanfranciscodisplay_light.otf";
                    break;
                case 2:
                    fileName = "sanfranciscodisplay_medium.otf";
                    break;
                default:
                    fileName = "sanfranciscodisplay_light.otf";
                    break;
            }
        }
        return fileName;
    }
}
