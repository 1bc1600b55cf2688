package part10;

import java.io.IOException;

import testkit.SignedIn;

/** The community tests' signed-in user. */
final class Community extends SignedIn {
    Community() throws IOException {
    }
}
