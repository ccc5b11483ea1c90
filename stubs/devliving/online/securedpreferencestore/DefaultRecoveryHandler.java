// Stand-in for devliving.online.securedpreferencestore.DefaultRecoveryHandler (securedpreferencestore,
// not served). The stand-in store encrypts nothing, so there is nothing to recover.
package devliving.online.securedpreferencestore;

public class DefaultRecoveryHandler {
}
