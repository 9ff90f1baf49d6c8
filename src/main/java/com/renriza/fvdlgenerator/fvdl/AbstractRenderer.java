/*
 * Base Renderer that keeps the vulnerability list given at construction and returns that same
 * list, not a copy, from getVulnerabilities, so later changes by the caller show through.
 */
package com.renriza.fvdlgenerator.fvdl;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class AbstractRenderer implements Renderer
{
	protected ArrayList vulns;

	public AbstractRenderer( ArrayList vulnerabilities )
	{
		this.vulns = vulnerabilities;
	}

	@Override
	public ArrayList getVulnerabilities()
	{
		return vulns;
	}

	private static Renderer getRenderer( ArrayList vulns, ArrayList runs, HashMap contextPool ) {
		return new FVDLRenderer( vulns, runs, contextPool, false, null, null );
	}
}
