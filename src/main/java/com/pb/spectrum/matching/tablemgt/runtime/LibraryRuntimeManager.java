package com.pb.spectrum.matching.tablemgt.runtime;

import com.pb.spectrum.matching.tablemgt.TableManagementException;

import java.io.IOException;

/**
 * Interface for getting table library runtimes.
 *
 */
public interface LibraryRuntimeManager {

    /**
     * Returns the library runtime for the given interface name.
     *
     * @param name the interface name for the library
     * @return the library runtime
     * @throws IOException if an I/O error occurs
     * @throws TableManagementException if an error occurs getting the library runtime
     */
    LibraryRuntime getLibrary(String name) throws IOException, TableManagementException;
}
