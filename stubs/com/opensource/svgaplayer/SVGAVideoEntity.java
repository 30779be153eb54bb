// Stand-in for SVGAPlayer's decoded animation (no registry serves the library): it holds no frames.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
