/*
 * Declares a query whose named parameters are set and which returns QueryResults from execute.
 */
package com.g1.cdq.platform.datamanager;

public interface Query
{
	public void setParameter(String name, Object value);
	public QueryResults execute();
}
