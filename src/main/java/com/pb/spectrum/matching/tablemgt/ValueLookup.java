package com.pb.spectrum.matching.tablemgt;

/**
 * Interface for retrieving table lookup values.
 *
 */
public interface ValueLookup {

    /**
     * Retrieves a single table value.
     *
     * @param tableValue the table value to look up
     * @return the lookup value or NULL if not found
     * @throws TableManagementException if the runtime cannot be retrieved
     */
    String get(String tableValue) throws TableManagementException;
}
