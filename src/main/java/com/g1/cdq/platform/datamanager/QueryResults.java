/*
 * Results are stepped with nextResult and read by property name through getValue.
 */
package com.g1.cdq.platform.datamanager;

public interface QueryResults
{
	public boolean nextResult();
	public Object getValue(String property);
	public String getSegmentType();
}
