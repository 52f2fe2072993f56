package com.pb.spectrum.matching.tablemgt.runtime;

import com.pb.spectrum.matching.tablemgt.TableManagementException;
import com.pb.spectrum.matching.tablemgt.ValueLookup;

/**
 * DictionaryRuntime interface. Defines the methods you can call on a DictionaryRuntime.
 */
public interface DictionaryRuntime extends ValueLookup {


    /**
     * Reloads the dictionary contents.
     *
     * @throws TableManagementException Thrown if the refresh fails.
     */
    public void refresh() throws TableManagementException;

    /**
     * This redeclaration drops the checked TableManagementException from ValueLookup.get, so
     * callers of a DictionaryRuntime need not catch it.
     */
    public String get(String value);
}
