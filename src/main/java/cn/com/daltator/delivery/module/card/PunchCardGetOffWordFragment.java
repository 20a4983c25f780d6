package cn.com.daltator.delivery.module.card;

/**
 * The punch page of attendance users, which CardTabActivity shows in place of PunchCardFragment;
 * it tells the same.
 */
public class PunchCardGetOffWordFragment extends PunchCardFragment {
}
