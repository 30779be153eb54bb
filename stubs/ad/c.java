// Stand-in for SVGAPlayer's SVGACallback (served by no registry), under the name the code calls it.
package ad;

public interface c {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
