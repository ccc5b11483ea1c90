package com.jalvolio.cwf.mvp;

import com.annimon.stream.function.Consumer;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Base presenter for MVP with rxlifecycle 2
 * @param <V> The type of the view to bind
 */
@Deprecated
public abstract class MvpBasePresenter<V extends MvpView> {
  private final static String TAG = MvpBasePresenter.class.getSimpleName();
  private V mView;
  /**
   * BehaviorSubject replays its latest event, so a stream bound after unbindView sees DESTROY at
   * once and ends immediately.
   */
  private final BehaviorSubject<MvpBasePresenter.Event> mSubject = BehaviorSubject.create();


  /**
   * Streams using this transformer end when DESTROY is emitted, which only unbindView triggers.
   */
  protected <T> LifecycleTransformer<T> bindUntilDestroy() {
    return RxLifecycle.bindUntilEvent(mSubject, MvpBasePresenter.Event.DESTROY);
  }
  private void destroy () {
    mSubject.onNext(MvpBasePresenter.Event.DESTROY);
  }

  /**
   * Set the view to bind to the presenter.
   *
   * @param view the view to bind
   */
  public void bindView(V view) {
    // CREATE must replace a replayed DESTROY before onViewAttach runs, or streams bound there
    // after a rebind would end at once.
    mSubject.onNext(MvpBasePresenter.Event.CREATE);
    mView = view;
    onViewAttach();
  }

  /**
   * Logically detach view from presenter.
   */
  public void unbindView() {
    mView = null;
    destroy();
  }

  /**
   * Get the current view.
   *
   * @return the view if the presenter is attached to a view, else null
   */
  public V getView() {
    return mView;
  }
  /**
   * Returns the state of the current view.
   *
   * @return true if the presenter is attached to a view, else false
   */
  public boolean isViewAttached() {
    return mView != null;
  }

  /**
   * Sends the specified event to the view; if the view is attached.
   *
   * @param event the (abstract) event to send to the view
   */
  public void sendActionToView(Consumer<V> event){
    // Once the view is detached, the event is dropped without notice.
    if (getView() != null) {
      event.accept(getView());
    }
  }
  /**
   * Will be invoked after the view has been bound.
   */
  protected void onViewAttach() {
    // Do nothing
  }

  private enum Event{
    CREATE,
    DESTROY
  }
}
