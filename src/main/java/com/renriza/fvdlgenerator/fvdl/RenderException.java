package com.renriza.fvdlgenerator.fvdl;

/**
 * Thrown by a {@link Renderer} that cannot render its output.
 */
public class RenderException extends Exception
{
}
