/*
 * Provides app-wide event channels as RxJava subjects held in a companion object, so every caller
 * shares the same streams without creating an EventBus instance. Each post function feeds one
 * event into one subject with onNext, and subscribers elsewhere observe that subject. Publish
 * subjects pass on only the events posted after a subscriber joins. Behavior subjects also hand
 * the newest event to each new subscriber.
 */
package app.events

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.BehaviorSubject

class EventBus {

    companion object {

        /**
         * Events posted here before anyone subscribes are lost.
         */
        val observerEvent = PublishSubject.create<ObservedEvent>()

        val bridgePosEvent = PublishSubject.create<ObservedEvent>()

        val blockEvent = PublishSubject.create<ObservedEvent>()

        val enabledLocationEvent = PublishSubject.create<ObservedEvent>()

        /**
         * Created with BehaviorSubject rather than PublishSubject; it hands the latest event to late
         * subscribers too.
         */
        val authEvent = BehaviorSubject.create<ObservedEvent>()

        val smsEvent = PublishSubject.create<ObservedEvent>()

        /**
         * A new subscriber first gets the last posted location state, if there is one, and then
         * later updates.
         */
        val locationState = BehaviorSubject.create<ObservedEvent>()

        val pushChatEvent = BehaviorSubject.create<ObservedEvent>()

        val readDriverMsg = BehaviorSubject.create<ObservedEvent>()

        val pushOrderEvent = BehaviorSubject.create<ObservedEvent>()

        val pushFeedbackEvent = BehaviorSubject.create<ObservedEvent>()

        val customPriceEvent = BehaviorSubject.create<ObservedEvent>()

        /**
         * Every subject holds the base type ObservedEvent, so subscribers must check for or cast
         * to the subtype they expect. Only postObserverEvent accepts any ObservedEvent.
         */
        fun postSmsEvent( event: SmsEvent )                                 = smsEvent.onNext( event )
        /**
         * Behavior subjects keep their last event, so a subscriber that re-subscribes gets the
         * same push again.
         */
        fun postPushChatEvent( event: PushChatEvent )                       = pushChatEvent.onNext( event )
        fun postPushFeedbackEvent( event: PushFeedbackEvent )               = pushFeedbackEvent.onNext( event )
        fun postReadDriverMsg( event: ReadDriverMsgEvent )                  = readDriverMsg.onNext( event )
        fun postPushOrderEvent( event: PushOrderEvent )                     = pushOrderEvent.onNext( event )
        fun postObserverEvent( event: ObservedEvent )                       = observerEvent.onNext( event )
        fun postCustomPriceEvent( event: CustomPriceEvent )                 = customPriceEvent.onNext( event )
        fun postEnabledLocationEvent( event: EnabledLocationEvent )         = enabledLocationEvent.onNext( event )
        fun postBridgePosEvent( event: BridgePosEvent )                     = bridgePosEvent.onNext( event )
        fun postBlockEvent( event: BlockEvent )                             = blockEvent.onNext( event )
        fun postAuthEvent( event: AuthEvent )                               = authEvent.onNext( event )
        fun postLocationState( event: LocationStateEvent )                  = locationState.onNext( event )
    }
}
