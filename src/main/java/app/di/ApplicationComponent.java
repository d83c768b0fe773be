/*
 * Declares the root component that the app's subcomponents are created from. Callers obtain a
 * factory here, then build the subcomponent they need from it.
 */
package app.di;

import fundfilter.SyncComponent;
import kycservice.ServiceComponent;
import mutualfund.TransactionComponent;
import productdetail.NetworkComponent;

/**
 * The application's component: the factories of its subcomponents. AppComponent is its
 * implementation, built once at start by BMoneyApplication.
 */
public interface ApplicationComponent {
    /**
     * Each method returns the factory of one subcomponent, not the subcomponent itself.
     */
    ServiceComponent.Factory serviceComponentFactory();

    NetworkComponent.Factory networkComponentFactory();

    SyncComponent.Factory syncComponentFactory();

    TransactionComponent.Factory transactionComponentFactory();
}
