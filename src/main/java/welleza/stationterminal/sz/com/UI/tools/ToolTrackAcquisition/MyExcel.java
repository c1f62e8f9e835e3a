/*
 * Builds an Excel workbook of track-acquisition records with the jxl library. Calls must come in
 * this order: open, then WriteData, then close. open creates the workbook at Path and writes a
 * title row and a header row into sheet0. WriteData adds one row per record below those rows,
 * using the same sheet. close is the step that writes the file to disk.
 */
package welleza.stationterminal.sz.com.UI.tools.ToolTrackAcquisition;

import java.io.File;
import java.util.List;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import welleza.stationterminal.sz.com.entity.trackAcquisition.TrackAcquisitionEntity;

/**
 * 采集轨迹
 */
public class MyExcel {
    String Path;
    /**
     * Both of these are null until open runs. WriteData and close depend on them, so calling
     * either one first fails with a null dereference.
     */
    private WritableWorkbook book;
    private WritableSheet sheet0;

    public MyExcel(String Path) {
        this.Path = Path;
    }

    public void open() throws Exception {
        // The workbook exists only in memory until close calls write, and that write replaces any
        // file already at Path.
        book = Workbook.createWorkbook(new File(Path));
        writeHeadExcel();
    }

    public void close() throws Exception {
        book.write(); //写入文件
        book.close();
    }

    private void writeHeadExcel() throws Exception {
        sheet0 = book.createSheet("示例客运公司轨迹采集", 0 );
        //合并第一行单元格
        sheet0.setColumnView(0, 20);
        sheet0.setColumnView(1, 30);
        sheet0.setColumnView(2, 20);
        sheet0.setColumnView(3, 20);
        sheet0.setColumnView(4, 20);
        sheet0.setColumnView(5, 20);
        sheet0.setColumnView(6, 20);
        // Merges row 0 across columns 0 to 6, so the title spans all seven data columns.
        sheet0.mergeCells(0, 0, 6, 0);//合并单元格

        // Label takes column, row, text and format. The title goes in row 0 at 20 pt, and the
        // headers go in row 1 at 13 pt in grey. That is why data starts at row 2.
        Label labe_0_0_0 = new Label(0, 0, "   示例客运公司轨迹采集", setBoldfont(20, true, Colour.ORANGE, Colour.WHITE));
        Label labe_0_0_1 = new Label(0, 1, "线路名称", setBoldfont(13, true, Colour.BLACK, Colour.GRAY_25));
        Label labe_0_1_1 = new Label(1, 1, "运行方向(0上行，1下行)", setBoldfont(13, true, Colour.BLACK, Colour.GRAY_25));
        Label labe_0_2_1 = new Label(2, 1, "站点序号", setBoldfont(13, true, Colour.BLACK, Colour.GRAY_25));
        Label labe_0_3_1 = new Label(3, 1, "站点名称", setBoldfont(13, true, Colour.BLACK, Colour.GRAY_25));
        Label labe_0_4_1 = new Label(4, 1, "经度", setBoldfont(13, true, Colour.BLACK, Colour.GRAY_25));
        Label labe_0_5_1 = new Label(5, 1, "纬度", setBoldfont(13, true, Colour.BLACK, Colour.GRAY_25));
        Label labe_0_6_1 = new Label(6, 1, "方位角", setBoldfont(13, true, Colour.BLACK, Colour.GRAY_25));


        sheet0.addCell(labe_0_0_0);
        sheet0.addCell(labe_0_0_1);
        sheet0.addCell(labe_0_1_1);
        sheet0.addCell(labe_0_2_1);
        sheet0.addCell(labe_0_3_1);
        sheet0.addCell(labe_0_4_1);
        sheet0.addCell(labe_0_5_1);
        sheet0.addCell(labe_0_6_1);

    }

    /**
     * sp is the font point size and bl picks bold or normal weight. Every call returns a new
     * format that is centred, wrapped and bordered all round. For example, setBoldfont(13, true,
     * BLACK, GRAY_25) gives 13-pt bold black text on a light grey background.
     */
    private WritableCellFormat setBoldfont(int sp, boolean bl, Colour font_Colour, Colour background_Colour) throws Exception {
        WritableFont wfc = null;
        if (bl) {
            wfc = new WritableFont(WritableFont.createFont("宋体"), sp, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE, font_Colour);
        } else {
            wfc = new WritableFont(WritableFont.createFont("宋体"), sp, WritableFont.NO_BOLD, false, UnderlineStyle.NO_UNDERLINE, font_Colour);
        }
        WritableCellFormat wcfFC = new WritableCellFormat(wfc);
        wcfFC.setBackground(background_Colour);
        wcfFC.setAlignment(Alignment.CENTRE); // 平行居中
        wcfFC.setBorder(Border.ALL, BorderLineStyle.MEDIUM); // 边框

        wcfFC.setWrap(true); // 自动换行
        return wcfFC;
    }

    /**
     * The first entity goes to row 2, and entity i goes to row i+2. An empty list writes nothing.
     * The columns follow the header order set in writeHeadExcel. All values, including longitude
     * and latitude, are written as text labels. An exception ends the loop and is passed on to the
     * caller.
     */
    public void WriteData(List<TrackAcquisitionEntity> remark_list) {
        if (remark_list.size() != 0) {
            try {
                for (int i = 0; i < remark_list.size(); i++) {
                    // Data cells take no format argument, so they use jxl's default style instead
                    // of the header style.
                    Label labe0 = new Label(0, i+2, remark_list.get(i).getLinename());
                    Label labe1 = new Label(1, i+2, remark_list.get(i).getDirection());
                    Label labe2 = new Label(2, i+2, remark_list.get(i).getStationnum());
                    Label labe3 = new Label(3, i+2, remark_list.get(i).getStationname());
                    Label labe4 = new Label(4, i+2, remark_list.get(i).getLng());
                    Label labe5 = new Label(5, i+2, remark_list.get(i).getLat());
                    Label labe6 = new Label(6, i+2, remark_list.get(i).getAzimuth());

                    sheet0.addCell(labe0);
                    sheet0.addCell(labe1);
                    sheet0.addCell(labe2);
                    sheet0.addCell(labe3);
                    sheet0.addCell(labe4);
                    sheet0.addCell(labe5);
                    sheet0.addCell(labe6);
                }
            } catch (Exception e) {
                // Wrapping in RuntimeException keeps the method free of a throws clause. createXLS
                // still catches it, as an Exception.
                throw new RuntimeException(e);
            }
        }
    }
}
