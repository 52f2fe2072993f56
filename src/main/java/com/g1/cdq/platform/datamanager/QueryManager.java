/*
 * Hands out a Query object for a given query identifier string.
 */
package com.g1.cdq.platform.datamanager;

public interface QueryManager
{
	public Query getQuery(String queryId);
}
