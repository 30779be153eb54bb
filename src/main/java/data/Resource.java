/*
 * Packs one load's outcome into four final fields, so each change of status needs a new Resource
 * rather than an update.
 */
package data;

import com.elrilor.ax.net.Status;

/** The state of one load: its status, its data once loaded, and the code and message of a failure. */
public class Resource<T> {
    public final Status status;
    public final T data;
    public final int code;
    public final String message;

    public Resource(Status status, T data, int code, String message) {
        this.status = status;
        this.data = data;
        this.code = code;
        this.message = message;
    }
}
