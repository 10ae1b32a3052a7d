// Stand-in for Jetpack Compose's AnnotatedString under the name the text field's measure inputs use.
package unnamed;

public final class AnnotatedText extends AnnotatedString {
    public AnnotatedText(String text) {
        super(text);
    }
}
