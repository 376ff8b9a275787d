// Stands in for NiceDialog's ViewConvertListener (com.shehuan.nicedialog, not served): binds the
// views of a NiceDialog. Serializable so the dialog can keep it across a re-creation.
package com.shehuan.nicedialog;

import java.io.Serializable;

public abstract class ViewConvertListener implements Serializable {
    private static final long serialVersionUID = 1L;

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
