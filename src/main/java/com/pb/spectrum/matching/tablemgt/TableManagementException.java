/*
 * Checked exception thrown by the table lookup and library runtime interfaces; its constructors
 * pass a message, a cause, or both to Exception.
 */
package com.pb.spectrum.matching.tablemgt;

public class TableManagementException extends Exception {

    public TableManagementException() {
    }

    public TableManagementException(String s) {
        super(s);
    }

    public TableManagementException(Throwable throwable) {
        super(throwable);
    }

    public TableManagementException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
